/*
 * A Throwable that carries an error text and code; its inherited message stays null.
 */
package com.zallezo.core.http

class ApiException constructor(val errorMessage: String, val errorCode: Int) :
    Throwable() {

}
