<!DOCTYPE html>
<html lang="en" dir="ltr">
<head><meta charset="utf-8"><title>Laravel sample</title></head>
<body>
<h1><?= 'Hello from the Laravel sample' ?></h1>
<p><?php echo 'This page comes from public/index.php.'; ?></p>
</body>
</html>
