/*
 * Snapshots a file's name, size text, duration and modification time at construction; later
 * changes on disk are not reflected.
 */
package com.cynevex.beatmaker.sound.data.model

import com.cynevex.beatmaker.sound.utils.getDuration
import com.cynevex.beatmaker.sound.utils.getSizeFile
import java.io.File

class FileModel(
    var path:String,
    var check:Boolean = false,
    var checkShowProgress:Boolean = false){
    var file:File
    var name:String?
    var size:String
    var duration:String? =null
    var timeCreat:Long

    init {
        file = File(path)
        name = file.name
        size = getSizeFile(file)
        duration = getDuration(file)
        // File.lastModified returns 0 when the file is missing or unreadable.
        timeCreat = file.lastModified()
    }

}
