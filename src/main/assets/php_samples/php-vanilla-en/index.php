<!DOCTYPE html>
<html lang="en" dir="ltr">
<head><meta charset="utf-8"><title>Plain PHP sample</title></head>
<body>
<h1><?= 'Hello from the plain PHP sample' ?></h1>
<p><?php echo 'This page comes from index.php.'; ?></p>
</body>
</html>
