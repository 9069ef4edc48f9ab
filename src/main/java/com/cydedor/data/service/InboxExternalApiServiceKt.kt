package com.cydedor.data.service
