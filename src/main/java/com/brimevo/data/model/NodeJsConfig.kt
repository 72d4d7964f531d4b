package com.brimevo.data.model

class NodeJsConfig
