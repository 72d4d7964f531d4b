package com.brimevo.data.model

class GoAppConfig
