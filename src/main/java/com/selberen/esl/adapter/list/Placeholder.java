/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.selberen.esl.adapter.list;

class Placeholder {
}
