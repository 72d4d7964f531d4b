package com.brimevo.data.model

class Announcement
