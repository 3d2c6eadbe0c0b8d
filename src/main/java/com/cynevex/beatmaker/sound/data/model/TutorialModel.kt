/*
 * Holder for one tutorial entry: integer bg, a title and its text.
 */
package com.cynevex.beatmaker.sound.data.model

class TutorialModel(var bg:Int, var title:String, var text:String
) {
}
