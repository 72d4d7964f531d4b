package com.brimevo.data.model

class SplashConfig
