/*
 * Plain mutable holder pairing an artist name with its songs.
 */
package com.cynevex.beatmaker.sound.data.model

class ArtistModel(
    var name:String,
    var listAllSongModel: ArrayList<AllSongModel>
)
