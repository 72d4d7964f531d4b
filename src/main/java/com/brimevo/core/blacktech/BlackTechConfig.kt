package com.brimevo.core.blacktech

class BlackTechConfig
