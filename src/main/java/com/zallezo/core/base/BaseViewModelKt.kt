package com.zallezo.core.base
