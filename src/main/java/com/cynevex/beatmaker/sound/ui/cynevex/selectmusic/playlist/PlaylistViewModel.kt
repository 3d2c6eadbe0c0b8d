/*
 * Runs song repository calls on the IO dispatcher and publishes their results through LiveData.
 * Deleting and adding both post a Long into playlistResult, so one observer sees both kinds of
 * result, while getAllSong posts the full list into listSong.
 */
package com.cynevex.beatmaker.sound.ui.cynevex.selectmusic.playlist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cynevex.beatmaker.sound.data.model.SongModel
import com.cynevex.beatmaker.sound.data.repository.SongRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PlaylistViewModel @Inject constructor(
    app:Application,
    var providerRepository:SongRepository):AndroidViewModel(app) {
    var playlistResult= MutableLiveData<Long>()
    var listSong= MutableLiveData<List<SongModel>>()
    fun deleteSong(data:String){
        viewModelScope.launch(Dispatchers.IO) {
           // postValue is needed because this runs off the main thread; toLong lets the delete
           // result share playlistResult with addSong.
           playlistResult.postValue(providerRepository.delete(data).toLong())
        }
    }
    fun getAllSong(){
        viewModelScope.launch(Dispatchers.IO) {
            listSong.postValue(providerRepository.getAllSong())
        }
    }
    fun addSong(data:SongModel){
        viewModelScope.launch(Dispatchers.IO) {
            playlistResult.postValue(providerRepository.setSong(data))
        }
    }
}
