package com.cynevex.beatmaker.sound.ui.base

import androidx.appcompat.app.AppCompatActivity

/**
 * The app's activity base. Screens that set their own content view extend it directly;
 * BaseBindingActivity adds the layout binding for the others.
 */
open class BaseActivity : AppCompatActivity()
