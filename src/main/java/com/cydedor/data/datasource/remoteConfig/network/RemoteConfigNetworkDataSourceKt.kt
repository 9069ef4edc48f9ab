package com.cydedor.data.datasource.remoteConfig.network
