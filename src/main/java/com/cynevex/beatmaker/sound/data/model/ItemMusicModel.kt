/*
 * Mutable item holding integers imv and imv2, a name, an id and a checkTick flag.
 */
package com.cynevex.beatmaker.sound.data.model

class ItemMusicModel (
    var imv:Int,
    var imv2:Int,
    var name:String,
    var id:Int,
    var checkTick:Boolean = false,
    )
