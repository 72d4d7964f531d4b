package com.brimevo.data.model

class CloudAppConfig
