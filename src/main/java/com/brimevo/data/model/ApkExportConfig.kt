package com.brimevo.data.model

class ApkExportConfig
