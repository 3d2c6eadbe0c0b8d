/*
 * Holds the CyneVex screen's shared state as LiveData and plain fields, and loads the device song
 * list off the main thread into listAllSong for its observers.
 */
package com.cynevex.beatmaker.sound.ui.cynevex

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cynevex.beatmaker.sound.data.model.AllSongModel
import com.cynevex.beatmaker.sound.data.model.ArtistModel
import com.cynevex.beatmaker.sound.data.model.SongModel
import com.cynevex.beatmaker.sound.utils.getMusicFiles
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ViewModelCyneVex @Inject constructor(app: Application) : AndroidViewModel(app) {
    var listAllSong = MutableLiveData<List<AllSongModel>>()
    var listSong = ArrayList<AllSongModel>()

    var onCLick: ((ArtistModel) -> Unit)? = null


    /**
     * sort starts true, and sortValue is a separate plain copy; nothing here keeps the two in
     * step.
     */
    var sort = MutableLiveData(true)
    var sortValue = true
    var dataPlaylist: java.util.ArrayList<SongModel> = ArrayList()
    var startMusic1: MutableLiveData<Int> = MutableLiveData(0)
    var startMusic2: MutableLiveData<Int> = MutableLiveData(0)


    fun getAllSong(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs on an IO thread; it hands the list to the main
            // thread, where observers of listAllSong receive it.
            listAllSong.postValue(getMusicFiles(context))
        }
    }
}
