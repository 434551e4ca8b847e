/*
 * Supplies a function that builds a new PowerRepo on every call.
 */
package com.zallezo.theflash.mine.data.vm

import com.zallezo.theflash.mine.data.repository.PowerRepo

internal val powerRepoFactory: () -> PowerRepo = { PowerRepo() }
