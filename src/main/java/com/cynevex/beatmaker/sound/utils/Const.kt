/*
 * Holds app-wide shared state and fixed data in one singleton: request codes, click timing,
 * per-category levels, private string keys read through getters, the language list, the popup
 * action list, and the sound catalogues for loops and for the pluck, vocal, synth and drum kit
 * pads. Every var here is a single process-wide value, so a write from any screen is seen by every
 * other reader. Most lists are filled when the object is first touched. The loop catalogue is
 * different: dataLoop stays empty until setDataLoop is called, so that call must come before any
 * code reads the loops.
 */
package com.cynevex.beatmaker.sound.utils

import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.data.model.ItemMusicModel
import com.cynevex.beatmaker.sound.data.model.LanguageModel
import com.cynevex.beatmaker.sound.data.model.LoopModel
import com.cynevex.beatmaker.sound.ui.mycreation.popupmenu.ActionModel

object Const {
    var REQUEST_CODE_APP_NOTIFICATION_SETTINGS =9999
    var lastClickTime: Long = 0
    /**
     * There is one shared index that starts at 0 and keeps its last assigned value for the life of
     * the process, not per screen.
     */
    var positionPad: Int = 0
    val READ_EXTERNAL_STORAGE_REQUEST_CODE = 8888
    val RECORD_AUDIO_REQUEST_CODE = 7777
    /**
     * Of these three string values, only STORAGE is a var, so it alone can be reassigned at
     * runtime.
     */
    val RECORD = "ajgajgoasd"
    val NOTIFICATIONS = "fgoiuaegf"
    var STORAGE = "asfupasjfgoasg"
    /**
     * This is a Long like lastClickTime, so the two can be compared or subtracted without any
     * conversion.
     */
    val clickInterval: Long = 1000
    val CHECKTUTORIAL = "CHECKTUTORIAL"
    val PERMISON = "PERMISON"
    /**
     * The five private keys cannot be reassigned, and code outside the object reaches them only
     * through the matching get functions below.
     */
    private val BEAT = "546544"
    var positionLanguageOld = 0
    private val BASS = "854987897"
    private val PAD = "888654"
    private val LEAD = "85787212"
    private val ARP = "9212454"
    /**
     * There is one integer level per loop category (beat, bass, pad, lead, arp), each starting at
     * 50; any screen may change them, and the new value persists for the process.
     */
    var valueBeat = 50
    var valueBass = 50
    var valuePad = 50
    var valueLead = 50
    var valueArp = 50
    var BEATMUSIC = "BeatMusic"
    var CYNEVEX = "CyneVex"
    /**
     * Each getter returns its private key unchanged, so callers always see the same value.
     */
    fun getBEAT(): String {
        return BEAT
    }

    fun getBASS(): String {
        return BASS
    }

    fun getPAD(): String {
        return PAD
    }

    fun getLEAD(): String {
        return LEAD
    }

    fun getARP(): String {
        return ARP
    }

    /**
     * The seven entries each pair a display name with a language code and a flag drawable; list
     * position is the only index, so inserting an entry shifts every later position.
     */
    var listLanguage = arrayListOf(
        LanguageModel("English", "en", R.drawable.ic_flag_english),
        LanguageModel("Spanish", "es", R.drawable.ic_flag_spanish),
        LanguageModel("French", "fr", R.drawable.ic_flag_french),
        LanguageModel("Hindi", "hi", R.drawable.ic_flag_hindi),
        LanguageModel("Portuguese", "pt", R.drawable.ic_flag_portugeese),
        LanguageModel("German", "de", R.drawable.ic_flag_germani),
        LanguageModel("Indonesian", "in", R.drawable.ic_flag_indo)
    )

    /**
     * The order fixes popup positions: 0 is rename, 1 is delete and 2 is share, each a string
     * resource paired with an icon.
     */
    var actionmycredion = arrayListOf(
        ActionModel(R.string.rename, R.drawable.ic_rename),
        ActionModel(R.string.delete, R.drawable.ic_delete),
        ActionModel(R.string.share, R.drawable.ic_share)
    )
    /**
     * Replaces dataLoop with a new list of 20 items, four per category in the order beat, bass,
     * pad, lead, arp; for example, index 5 is Bass 2 and index 16 is Arp 1. Each call assigns a
     * new list object, so a caller holding the previous reference keeps the previous items.
     */
    fun setDataLoop() {
        // Each item takes a category icon, its nope_tick variant, a label and a raw sound
        // resource.
        dataLoop = arrayListOf(
            //beat
            ItemMusicModel(R.drawable.ic_beat,R.drawable.ic_beat_nope_tick,"Beat 1", R.raw.r_loop_beat1),
            ItemMusicModel(R.drawable.ic_beat,R.drawable.ic_beat_nope_tick,"Beat 2", R.raw.r_loop_beat2),
            ItemMusicModel(R.drawable.ic_beat,R.drawable.ic_beat_nope_tick,"Beat 3", R.raw.r_loop_beat3),
            ItemMusicModel(R.drawable.ic_beat,R.drawable.ic_beat_nope_tick,"Beat 4", R.raw.r_loop_beat4),
            //bass
            ItemMusicModel(R.drawable.ic_bass,R.drawable.ic_bass_nope_tick,"Bass 1", R.raw.r_loop_bass1),
            ItemMusicModel(R.drawable.ic_bass,R.drawable.ic_bass_nope_tick,"Bass 2", R.raw.r_loop_bass2),
            ItemMusicModel(R.drawable.ic_bass,R.drawable.ic_bass_nope_tick,"Bass 3", R.raw.r_loop_bass3),
            ItemMusicModel(R.drawable.ic_bass,R.drawable.ic_bass_nope_tick,"Bass 4", R.raw.r_loop_bass4),
            //pad
            ItemMusicModel(R.drawable.ic_pad_color,R.drawable.ic_pad_color_nope_tick,"Pad 1", R.raw.r_loop_pad1),
            ItemMusicModel(R.drawable.ic_pad_color,R.drawable.ic_pad_color_nope_tick,"Pad 2", R.raw.r_loop_pad2),
            ItemMusicModel(R.drawable.ic_pad_color,R.drawable.ic_pad_color_nope_tick,"Pad 3", R.raw.r_loop_pad3),
            ItemMusicModel(R.drawable.ic_pad_color,R.drawable.ic_pad_color_nope_tick,"Pad 4", R.raw.r_loop_pad4),
            //lead
            ItemMusicModel(R.drawable.ic_lead,R.drawable.ic_lead_nope_tick,"Lead 1", R.raw.r_loop_lead1),
            ItemMusicModel(R.drawable.ic_lead,R.drawable.ic_lead_nope_tick,"Lead 2", R.raw.r_loop_lead2),
            ItemMusicModel(R.drawable.ic_lead,R.drawable.ic_lead_nope_tick,"Lead 3", R.raw.r_loop_lead3),
            ItemMusicModel(R.drawable.ic_lead,R.drawable.ic_lead_nope_tick,"Lead 4", R.raw.r_loop_lead4),
            //arp
            ItemMusicModel(R.drawable.ic_arp,R.drawable.ic_arp_nope_tick,"Arp 1", R.raw.r_loop_arp1),
            ItemMusicModel(R.drawable.ic_arp,R.drawable.ic_arp_nope_tick,"Arp 2", R.raw.r_loop_arp2),
            ItemMusicModel(R.drawable.ic_arp,R.drawable.ic_arp_nope_tick,"Arp 3", R.raw.r_loop_arp3),
            ItemMusicModel(R.drawable.ic_arp,R.drawable.ic_arp_nope_tick,"Arp 4", R.raw.r_loop_arp4),
        )
    }

    /**
     * This list holds zero items until setDataLoop runs.
     */
    var dataLoop = arrayListOf<ItemMusicModel>()
    /**
     * Twelve notes run in the order C, D#, F#, A, each in variants 1 to 3, so index 4 is D#2;
     * every entry uses ic_beat_nope_tick as its second icon.
     */
    var dataPluck = arrayListOf(
        ItemMusicModel(R.drawable.ic_pluck_c1,R.drawable.ic_beat_nope_tick,"C1", R.raw.pluck_c1),
        ItemMusicModel(R.drawable.ic_pluck_c2,R.drawable.ic_beat_nope_tick,"C2", R.raw.pluck_c2),
        ItemMusicModel(R.drawable.ic_pluck_c3,R.drawable.ic_beat_nope_tick,"C3", R.raw.pluck_c3),
        ItemMusicModel(R.drawable.ic_pluck_d1,R.drawable.ic_beat_nope_tick,"D#1", R.raw.pluck_d1),
        ItemMusicModel(R.drawable.ic_pluck_d2,R.drawable.ic_beat_nope_tick,"D#2", R.raw.pluck_d2),
        ItemMusicModel(R.drawable.ic_pluck_d3,R.drawable.ic_beat_nope_tick,"D#3", R.raw.pluck_d3),
        ItemMusicModel(R.drawable.ic_pluck_f1,R.drawable.ic_beat_nope_tick,"F#1", R.raw.pluck_f1),
        ItemMusicModel(R.drawable.ic_pluck_f2,R.drawable.ic_beat_nope_tick,"F#2", R.raw.pluck_f2),
        ItemMusicModel(R.drawable.ic_pluck_f3,R.drawable.ic_beat_nope_tick,"F#3", R.raw.pluck_f3),
        ItemMusicModel(R.drawable.ic_pluck_a1,R.drawable.ic_beat_nope_tick,"A1", R.raw.pluck_a1),
        ItemMusicModel(R.drawable.ic_pluck_a2,R.drawable.ic_beat_nope_tick,"A2", R.raw.pluck_a2),
        ItemMusicModel(R.drawable.ic_pluck_a3,R.drawable.ic_beat_nope_tick,"A3", R.raw.pluck_a3),
    )
    /**
     * The labels and order match dataPluck, so a given position names the same note in the pluck,
     * vocal and synth lists; only the pad icon and the sound file differ.
     */
    var dataVocal = arrayListOf(
        ItemMusicModel(R.drawable.ic_vocal_c1,R.drawable.ic_beat_nope_tick,"C1", R.raw.vocal_c1),
        ItemMusicModel(R.drawable.ic_vocal_c2,R.drawable.ic_beat_nope_tick,"C2", R.raw.vocal_c2),
        ItemMusicModel(R.drawable.ic_vocal_c3,R.drawable.ic_beat_nope_tick,"C3", R.raw.vocal_c3),
        ItemMusicModel(R.drawable.ic_vocal_d1,R.drawable.ic_beat_nope_tick,"D#1", R.raw.vocal_d1),
        ItemMusicModel(R.drawable.ic_vocal_d2,R.drawable.ic_beat_nope_tick,"D#2", R.raw.vocal_d2),
        ItemMusicModel(R.drawable.ic_vocal_d3,R.drawable.ic_beat_nope_tick,"D#3", R.raw.vocal_d3),
        ItemMusicModel(R.drawable.ic_vocal_f1,R.drawable.ic_beat_nope_tick,"F#1", R.raw.vocal_f1),
        ItemMusicModel(R.drawable.ic_vocal_f2,R.drawable.ic_beat_nope_tick,"F#2", R.raw.vocal_f2),
        ItemMusicModel(R.drawable.ic_vocal_f3,R.drawable.ic_beat_nope_tick,"F#3", R.raw.vocal_f3),
        ItemMusicModel(R.drawable.ic_vocal_a1,R.drawable.ic_beat_nope_tick,"A1", R.raw.vocal_a1),
        ItemMusicModel(R.drawable.ic_vocal_a2,R.drawable.ic_beat_nope_tick,"A2", R.raw.vocal_a2),
        ItemMusicModel(R.drawable.ic_vocal_a3,R.drawable.ic_beat_nope_tick,"A3", R.raw.vocal_a3),
    )

    /**
     * This is the third list with the same label order; its raw files use the syn_ prefix.
     */
    var dataSynth = arrayListOf(
        ItemMusicModel(R.drawable.ic_synth_c1,R.drawable.ic_beat_nope_tick,"C1", R.raw.syn_c1),
        ItemMusicModel(R.drawable.ic_synth_c2,R.drawable.ic_beat_nope_tick,"C2", R.raw.syn_c2),
        ItemMusicModel(R.drawable.ic_synth_c3,R.drawable.ic_beat_nope_tick,"C3", R.raw.syn_c3),
        ItemMusicModel(R.drawable.ic_synth_d1,R.drawable.ic_beat_nope_tick,"D#1", R.raw.syn_d1),
        ItemMusicModel(R.drawable.ic_synth_d2,R.drawable.ic_beat_nope_tick,"D#2", R.raw.syn_d2),
        ItemMusicModel(R.drawable.ic_synth_d3,R.drawable.ic_beat_nope_tick,"D#3", R.raw.syn_d3),
        ItemMusicModel(R.drawable.ic_synth_f1,R.drawable.ic_beat_nope_tick,"F#1", R.raw.syn_f1),
        ItemMusicModel(R.drawable.ic_synth_f2,R.drawable.ic_beat_nope_tick,"F#2", R.raw.syn_f2),
        ItemMusicModel(R.drawable.ic_synth_f3,R.drawable.ic_beat_nope_tick,"F#3", R.raw.syn_f3),
        ItemMusicModel(R.drawable.ic_synth_a1,R.drawable.ic_beat_nope_tick,"A1", R.raw.syn_a1),
        ItemMusicModel(R.drawable.ic_synth_a2,R.drawable.ic_beat_nope_tick,"A2", R.raw.syn_a2),
        ItemMusicModel(R.drawable.ic_synth_a3,R.drawable.ic_beat_nope_tick,"A3", R.raw.syn_a3),
    )
    /**
     * The twelve C1 to A3 labels stay the same, but the sounds are grouped in threes by kind
     * (djembe, hat, clap, kick), so label F#2 plays clap2.
     */
    var dataDrumKit = arrayListOf(
        ItemMusicModel(R.drawable.ic_drumkit_1,R.drawable.ic_beat_nope_tick,"C1", R.raw.djembe1),
        ItemMusicModel(R.drawable.ic_drumkit_2,R.drawable.ic_beat_nope_tick,"C2", R.raw.djembe2),
        ItemMusicModel(R.drawable.ic_drumkit_3,R.drawable.ic_beat_nope_tick,"C3", R.raw.djembe3),
        ItemMusicModel(R.drawable.hat1,R.drawable.ic_beat_nope_tick,"D#1", R.raw.hat1),
        ItemMusicModel(R.drawable.hat2,R.drawable.ic_beat_nope_tick,"D#2", R.raw.hat2),
        ItemMusicModel(R.drawable.hat3,R.drawable.ic_beat_nope_tick,"D#3", R.raw.hat3),
        ItemMusicModel(R.drawable.clap1,R.drawable.ic_beat_nope_tick,"F#1", R.raw.clap1),
        ItemMusicModel(R.drawable.clap2,R.drawable.ic_beat_nope_tick,"F#2", R.raw.clap2),
        ItemMusicModel(R.drawable.clap3,R.drawable.ic_beat_nope_tick,"F#3", R.raw.clap3),
        ItemMusicModel(R.drawable.kick1,R.drawable.ic_beat_nope_tick,"A1", R.raw.kick1),
        ItemMusicModel(R.drawable.kick2,R.drawable.ic_beat_nope_tick,"A2", R.raw.kick2),
        ItemMusicModel(R.drawable.kick3,R.drawable.ic_beat_nope_tick,"A3", R.raw.kick3),
    )

    /**
     * There are ten step values from 1/16 up to 32, each double the one before, passed to
     * LoopModel as strings.
     */
    var arrayLoop1 = arrayListOf(
        LoopModel("1/16"),
        LoopModel("1/8"),
        LoopModel("1/4"),
        LoopModel("1/2"),
        LoopModel("1"),
        LoopModel("2"),
        LoopModel("4"),
        LoopModel("8"),
        LoopModel("16"),
        LoopModel("32")
    )

    /**
     * The values match arrayLoop1 but are built from separate LoopModel objects, so changing an
     * entry in one list does not affect the other.
     */
    var arrayLoop2 = arrayListOf(
        LoopModel("1/16"),
        LoopModel("1/8"),
        LoopModel("1/4"),
        LoopModel("1/2"),
        LoopModel("1"),
        LoopModel("2"),
        LoopModel("4"),
        LoopModel("8"),
        LoopModel("16"),
        LoopModel("32")
    )
}
