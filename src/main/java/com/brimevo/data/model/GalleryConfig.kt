package com.brimevo.data.model

class GalleryConfig
