/*
 * Declares an empty interface with no endpoints or other members.
 */
package com.garrilix.splash.data.api

interface DataAPI
