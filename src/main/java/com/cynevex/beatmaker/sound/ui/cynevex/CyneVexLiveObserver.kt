/*
 * Wraps a function as a LiveData Observer that passes each changed value to it. Equality and hash
 * come from the wrapped function, so two wrappers of the same function compare equal.
 */
package com.cynevex.beatmaker.sound.ui.cynevex

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CyneVexLiveObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
