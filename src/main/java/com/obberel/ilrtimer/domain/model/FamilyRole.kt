/*
 * Names the three access levels: Owner, Editor and Viewer.
 */
package com.obberel.ilrtimer.domain.model

enum class FamilyRole {
    Owner,
    Editor,
    Viewer,
    ;

    companion object
}
