package com.brimevo.data.model

class MediaConfig
