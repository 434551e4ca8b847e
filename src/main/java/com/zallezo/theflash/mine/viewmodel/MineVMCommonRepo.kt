/*
 * Supplies a new CommonRepo instance on every call to this factory.
 */
package com.zallezo.theflash.mine.viewmodel

import com.zallezo.theflash.common.data.repository.CommonRepo

internal val CommonRepoFactory: () -> CommonRepo = { CommonRepo() }
