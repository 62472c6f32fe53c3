/*
 * Empty marker interface that Document's element creation methods take as an optional parameter.
 */
package org.jallarex.svg

interface ElementCreationOptions {
}
