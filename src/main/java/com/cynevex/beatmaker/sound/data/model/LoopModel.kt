/*
 * Text entry with a check flag that starts false.
 */
package com.cynevex.beatmaker.sound.data.model

class LoopModel(var text:String,var check:Boolean = false)
