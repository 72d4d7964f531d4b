package com.brimevo.data.model

class AdConfig
