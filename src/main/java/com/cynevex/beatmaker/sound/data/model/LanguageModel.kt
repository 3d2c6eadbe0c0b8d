/*
 * Language entry with name, code, integer icon and an active flag that starts false.
 */
package com.cynevex.beatmaker.sound.data.model

class LanguageModel(
    var name:String,
    var code:String,
    var icon:Int,
    var active:Boolean = false,
)
