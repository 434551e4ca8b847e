/*
 * Token and identity details of a logged-in user.
 */
package com.zallezo.theflash.login.data.bean

/**
 * Data class whose equality and copy use all five properties.
 */
data class UserBean(
    val expiresAt: Long,
    val loginStrategy: String,
    val token: String,
    val tokenId: String,
    val userId: Long,
)
