package com.cydedor.data.datasource.biggestOddCompetition.network
