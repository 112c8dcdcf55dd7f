/*
 * Two-case outcome type where Success carries data and Failed carries an error value.
 */
package com.galritia.gwt10.core.functional

sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    /**
     * Failed<F> extends Result<F>, so the error value takes the Result's type argument.
     */
    data class Failed<out F>(val errorMessage: F) : Result<F>()

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Failed -> "Failed[errorMessage=$errorMessage]"
        }
    }
}
