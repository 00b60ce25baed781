/*
 * Shares the intent extra key between the launcher and onCreate; JvmName fixes the Java class
 * name.
 */
@file:JvmName("ComposeMainActivityKt")

package com.obtefen.geeksmarthome.compose

const val EXTRA_START_DESTINATION = "startDestination"
