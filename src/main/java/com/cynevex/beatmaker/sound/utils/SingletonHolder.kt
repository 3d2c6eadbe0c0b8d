/*
 * Lazily builds one shared T from the first caller's argument; later calls return that same
 * instance and ignore their argument.
 */
package com.cynevex.beatmaker.sound.utils

open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {
    /**
     * Nulled after creation so that the lambda, and anything it captures, can be collected.
     */
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    // Double-checked locking; the creator is dropped once the instance exists.
    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                creator = null
                created
            }
        }
    }

}
