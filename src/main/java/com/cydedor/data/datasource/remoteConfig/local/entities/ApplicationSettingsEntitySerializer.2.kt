package com.cydedor.data.datasource.remoteConfig.local.entities

/**
 * Serial name reported by the entity's descriptor; changing it changes that reported name.
 */
private const val APPLICATION_SETTINGS_ENTITY_DESCRIPTOR_NAME = "local.entities.ApplicationSettingsEntity"
