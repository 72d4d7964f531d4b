package com.brimevo.data.model

class PythonAppConfig
