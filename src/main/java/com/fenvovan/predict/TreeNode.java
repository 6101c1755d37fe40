/*
 * A tree node that adds, removes, finds and tests the visibility of TreeItem entries and reports
 * its root.
 */
package com.fenvovan.predict;

public interface TreeNode
{

  boolean canMove(TreeItem treeItem);

  void addNode(TreeItem treeItem);

  void removeNode(TreeItem treeItem);

  boolean contains(TreeItem treeItem);

  boolean isVisible(TreeItem treeItem);

  boolean hasChildren();

  TreeNode getRoot();

}
