package com.brimevo.data.model

class HtmlConfig
