package com.brimevo.data.model

class TranslateConfig
