package com.brimevo.data.model

class AutoStartConfig
