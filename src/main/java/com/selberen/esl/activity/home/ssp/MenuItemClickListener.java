/*
 * Declares an empty package-private class with no fields, methods or behavior.
 */
package com.selberen.esl.activity.home.ssp;

class MenuItemClickListener {}
