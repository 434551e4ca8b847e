/*
 * Returns a fresh MineRepo on each call; nothing is cached.
 */
package com.zallezo.theflash.mine.viewmodel

import com.zallezo.theflash.mine.data.repository.MineRepo

internal fun createMineRepo(): MineRepo = MineRepo()
