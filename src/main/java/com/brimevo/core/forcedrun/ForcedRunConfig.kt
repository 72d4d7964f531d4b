package com.brimevo.core.forcedrun

class ForcedRunConfig
