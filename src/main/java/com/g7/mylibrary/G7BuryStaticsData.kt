package com.g7.mylibrary

/**
 * How one screen is reported: its title and its path (by default the screen's class name).
 */
class G7BuryStaticsData(var title: String, var path: String = "")
