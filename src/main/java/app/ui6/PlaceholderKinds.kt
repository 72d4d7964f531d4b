package app.ui6
