/*
 * Supplies a new LoginRepo each time this function object is invoked.
 */
package com.zallezo.theflash.login.viewmodel

import com.zallezo.theflash.login.data.repository.LoginRepo

private object LoginRepoFactory : () -> LoginRepo {
    override fun invoke(): LoginRepo {
        return LoginRepo()
    }
}
