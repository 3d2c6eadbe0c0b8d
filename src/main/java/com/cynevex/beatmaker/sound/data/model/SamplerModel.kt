package com.cynevex.beatmaker.sound.data.model

/**
 * A sampler pad; id is the drawable shown on it.
 */
class SamplerModel(var id: Int)
