package com.brimevo.data.model

class PhpAppConfig
