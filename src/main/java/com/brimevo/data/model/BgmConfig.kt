package com.brimevo.data.model

class BgmConfig
