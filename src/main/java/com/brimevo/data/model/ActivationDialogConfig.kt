package com.brimevo.data.model

class ActivationDialogConfig
