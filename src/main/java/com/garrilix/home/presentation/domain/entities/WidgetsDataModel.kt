/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.garrilix.home.presentation.domain.entities

class WidgetsDataModel
