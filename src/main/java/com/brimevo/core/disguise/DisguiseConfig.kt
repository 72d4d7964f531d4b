package com.brimevo.core.disguise

class DisguiseConfig
