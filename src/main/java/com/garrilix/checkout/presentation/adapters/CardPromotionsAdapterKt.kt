package com.garrilix.checkout.presentation.adapters
