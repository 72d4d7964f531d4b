package com.brimevo.data.model

class WordPressConfig
